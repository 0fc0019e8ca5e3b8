/*
 * Defines a second group of IBus.IEvent classes as static nested types, each returning a fixed
 * tag. Some carry no data, some carry a PullDownTabView reference handed from sender to receiver,
 * and ReportCenterTypeEvent also provides a readable toString.
 */
package com.prinolia.basemode.event;

import com.prinolia.basemode.widget.PullDownTabView;
import com.melbetor.library.util.event.IBus;

import java.util.List;

public class NHEvent {

    public static class ReportCenterTypeEvent implements IBus.IEvent {

        /**
         * The no-argument form leaves both type and msgCount at 0.
         */
        public ReportCenterTypeEvent() {
        }

        public ReportCenterTypeEvent( int reportType) {
            type = reportType;
        }

        public int type;
        /**
         * Neither constructor sets this field, so it stays 0 until assigned.
         */
        public int msgCount;

        /**
         * For example, new ReportCenterTypeEvent(2) prints ReportCenterTypeEvent{type=2,
         * msgCount=0}.
         */
        @Override
        public String toString() {
            return "ReportCenterTypeEvent{" +
                    "type=" + type +
                    ", msgCount=" + msgCount +
                    '}';
        }

        @Override
        public int getTag() {
            return 1;
        }
    }

    public static class ReportListEvent implements IBus.IEvent {

        /**
         * No constructor fills this list, so it is null until the sender assigns one.
         */
        public List<Integer> statusList;

        @Override
        public int getTag() {

            return 2;
        }
    }

    public static class StaffDetailRefrus implements IBus.IEvent {
        @Override
        public int getTag() {
            return 3;
        }
    }

    public static class GetPullDownTabViewEvent implements IBus.IEvent {
        public PullDownTabView pullDownTabView;

        /**
         * Keeps the view reference itself, so a receiver works on the same live widget the sender
         * passed.
         */
        public GetPullDownTabViewEvent (PullDownTabView pullDownTabView){
            this.pullDownTabView = pullDownTabView;
        }

        @Override
        public int getTag() {
            return 4;
        }
    }

    public static class ShowHouseListTitleEvent implements IBus.IEvent {
        @Override
        public int getTag() {
            return 5;
        }
    }

    public static class HomeEvent implements IBus.IEvent {
        @Override
        public int getTag() {
            return 6;
        }
    }

    public static class GetPullDownTabRentViewEvent implements IBus.IEvent {
        public PullDownTabView pullDownTabView;

        public GetPullDownTabRentViewEvent (PullDownTabView pullDownTabView){
            this.pullDownTabView = pullDownTabView;
        }

        @Override
        public int getTag() {
            return 7;
        }
    }


    public static class GetPullDownTabGuestViewEvent implements IBus.IEvent {
        public PullDownTabView pullDownTabView;

        public GetPullDownTabGuestViewEvent (PullDownTabView pullDownTabView){
            this.pullDownTabView = pullDownTabView;
        }

        @Override
        public int getTag() {
            return 8;
        }
    }


    /**
     * Carries one message string and returns tag 0.
     */
    public static class TestEvent implements IBus.IEvent {
        public String msg;

        public TestEvent(String message) {
            msg = message;
        }

        @Override
        public int getTag() {
            return 0;
        }
    }



}
