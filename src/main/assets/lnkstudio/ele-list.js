// 电梯列表 (TabEleListFragment2): initPage(groups) draws a card a lift, in its group; refeash(positions) and
// status(states) then keep each card's floor, direction and state. Tapping a card opens "?deviceName=...", which
// the app takes to open that lift.
var DIRECTIONS = {up: "↑", down: "↓"};
var STATES = {run: "运行", stop: "待机", fault: "故障", repair: "修复中", special: "特殊状态", offline: "离线"};

function card(deviceName) {
    return document.getElementById("ele-" + deviceName);
}

function initPage(groups) {
    var list = document.getElementById("list");
    list.innerHTML = "";
    groups.forEach(function (group) {
        var title = document.createElement("h3");
        title.textContent = group.groupName || "";
        list.appendChild(title);
        (group.eleList || []).forEach(function (ele) {
            var a = document.createElement("a");
            a.id = "ele-" + ele.deviceName;
            a.className = "card";
            a.href = "?deviceName=" + ele.deviceName;
            a.innerHTML = '<div class="name"></div><div class="floor"></div><div class="state"></div>';
            a.querySelector(".name").textContent = ele.eleLocalName || ele.deviceName;
            list.appendChild(a);
        });
    });
}

function refeash(positions) {
    positions.forEach(function (p) {
        var a = card(p.deviceName);
        if (a) {
            a.querySelector(".floor").textContent = (p.floor || "") + " " + (DIRECTIONS[p.direction] || "")
                + (p.door === "open" ? " 开门" : "");
        }
    });
}

function status(states) {
    states.forEach(function (s) {
        var a = card(s.deviceName);
        if (a) {
            a.querySelector(".state").textContent = STATES[s.state] || "";
            a.className = "card " + s.state;
        }
    });
}
