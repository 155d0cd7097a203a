/*
 * Checks that every generated view binding class can inflate its layout. It lists the binding
 * sources on disk, loads each class by reflection and calls its static inflate under the app
 * theme. Failures, including a null root, are collected per class instead of stopping the loop, so
 * a single run reports every broken binding. The test then checks the class count and that the
 * collected list is empty.
 */
package com.dranerel.smeceleapp.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout binds through its given binding class: no view is missing or of another type. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() {
    // Layouts that read theme attributes need a themed context, so the inflater wraps the
    // application in AppTheme.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The path is relative to the working directory; if it is not a directory, File.list returns
    // null and the sort below throws.
    String[] sources = new File("src/main/java/com/dranerel/smeceleapp/databinding").list();
    // Sorting fixes the order of the classes, so the failure report reads the same on every file
    // system.
    Arrays.sort(sources);
    List<String> failures = new ArrayList<>();
    for (String source : sources) {
      // A file name such as "FooBinding.java" becomes the simple class name "FooBinding".
      String name = source.replace(".java", "");
      try {
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
        // A <merge> layout has only the form that inflates into a parent.
        ViewBinding binding = name.equals("CustomWeekBarBinding")
            ? (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                .invoke(null, inflater, new FrameLayout(inflater.getContext()))
            : (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        if (binding.getRoot() == null) {
          failures.add(name + ": no root");
        }
      } catch (ReflectiveOperationException | RuntimeException e) {
        // Method.invoke wraps an exception thrown during inflation in an
        // InvocationTargetException, so its cause is the error worth reporting.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(name + ": " + cause);
      }
    }
    // Adding or removing a binding source changes this count, and the test fails until the count
    // is updated.
    assertEquals(176, sources.length);
    // Comparing the joined list with "" makes the assertion message name each failing binding and
    // its cause.
    assertEquals("", String.join("\n", failures));
  }
}
