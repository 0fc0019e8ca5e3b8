package com.prilania.cy.drawlibrary.plug;

/**
 * EjuDrawEventCar 的观察者，obj 为发送的指令（DrawActionDto 的 JSON 字符串）
 */
public interface EjuDrawObserver {

    void update(Object obj);
}
