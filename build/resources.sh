#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs are copied into target/aar: unpacks them, puts each AAR's classes on the class path (target/classes), runs one aapt package over the app's
# and the AARs' resources (R.java for the app and every AAR package, and the resource APK), and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}/
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
done
for d in $t/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  [ -d "$d"res ] && res+=(-S "$d"res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.dranerel.smeceleapp
PROPS
