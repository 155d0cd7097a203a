// 单台扶梯状态监控 (TabSingleEleStatusMointorFragment2): refreash(position) shows which way the escalator runs;
// status(state) tells whether it is online and what it is doing.
var DIRECTIONS = {up: "↑ 上行", down: "↓ 下行", stop: "停止"};
var STATES = {run: "运行", stop: "待机", fault: "故障", repair: "修复中", special: "特殊状态", offline: "离线"};

function refreash(p) {
    if (!p) {
        return;
    }
    document.getElementById("direction").textContent = DIRECTIONS[p.direction] || "";
    document.getElementById("steps").className = "steps " + (p.direction || "stop");
}

function status(s) {
    if (!s) {
        return;
    }
    document.getElementById("state").textContent = s.online === false ? "离线" : (STATES[s.state] || "");
    document.body.className = s.online === false ? "offline" : s.state;
}
