// 单梯状态监控 (TabSingleEleStatusMointorFragment2): refreash(position) draws the car at its floor, its direction
// and its door; status(state) tells whether the lift is online and what it is doing.
var DIRECTIONS = {up: "↑ 上行", down: "↓ 下行", stop: "停止"};
var STATES = {run: "运行", stop: "待机", fault: "故障", repair: "修复中", special: "特殊状态", offline: "离线"};

function refreash(p) {
    if (!p) {
        return;
    }
    document.getElementById("floor").textContent = p.floor || "--";
    document.getElementById("direction").textContent = DIRECTIONS[p.direction] || "";
    document.getElementById("door").textContent = p.door === "open" ? "开门" : "关门";
    document.getElementById("car").className = "car " + (p.door === "open" ? "open" : "close");
}

function status(s) {
    if (!s) {
        return;
    }
    document.getElementById("state").textContent = s.online === false ? "离线" : (STATES[s.state] || "");
    document.body.className = s.online === false ? "offline" : s.state;
}
