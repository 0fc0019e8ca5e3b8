/*
 * Holds four public String fields that are null until set; the class is not an IBus.IEvent.
 */
package com.prinolia.basemode.event;

public class JueseEvent {

    /**
     归属人信息

     */
        public String belongerDepartmentId;
        public String belongerId;
        public String belongerType;
        public String from;


}
