/*
 * Keeps the last clicked or selected Selector for each group tag in selectorMap and routes clicks
 * through a swappable ChoiceAction strategy. A click enters at onSelectorClick, which runs the
 * current strategy and then records the clicked selector under its group tag, whatever state it
 * ended in. Single choice deselects the selector recorded for that tag and then selects the
 * clicked one. Multiple choice flips the clicked selector's state. Both go through setSelected,
 * which updates the selector and tells the optional StateListener.
 */
package com.prinolia.basemode.widget.selector;

import java.util.HashMap;

public class SelectorGroup {

    public static final int MODE_SINGLE_CHOICE = 1;
    public static final int MODE_MULTIPLE_CHOICE = 2;
    private HashMap<String, Selector> selectorMap = new HashMap<>();

    private ChoiceAction choiceMode;
    private StateListener onStateChangeListener;

    public void setChoiceMode(ChoiceAction choiceMode) {
        this.choiceMode = choiceMode;
    }

    /**
     * An int other than the two MODE_ constants matches no case and leaves the current mode
     * unchanged.
     */
    public void setChoiceMode(int action) {
        switch (action) {
            case MODE_SINGLE_CHOICE:
                this.choiceMode = new SingleAction();
                break;
            case MODE_MULTIPLE_CHOICE:
                this.choiceMode = new MultipleAction();
                break;
        }
    }

    public void setStateListener(StateListener listener) {
        this.onStateChangeListener = listener;
    }

    public Selector getPreSelector(String groupTag) {
        return selectorMap.get(groupTag);
    }

    /**
     * Only a selection of true is stored in selectorMap; passing false clears the selector's state
     * but leaves any map entry for its group tag in place.
     */
    public void setSelected(boolean isSelected, Selector selector) {
        if (selector == null) return;
        if (isSelected) {
            selectorMap.put(selector.getGroupTag(), selector);
        }
        selector.setSelected(isSelected);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(selector.getGroupTag(), selector.getSelectorTag(), isSelected);
        }
    }

    /**
     * Turns the old selector off directly rather than through setSelected, so the listener gets no
     * event for the deselection.
     */
    private void cancelPreSelector(Selector newSelector) {
        // 取消之前的选中
        Selector selector = getPreSelector(newSelector.getGroupTag());
        if (selector != null) {
            selector.setSelected(false);
        }
    }

    /**
     * With no choice mode set, a click changes no selection state but still records the selector
     * as the latest for its group.
     */
    void onSelectorClick(Selector selector) {
        if (choiceMode != null) {
            choiceMode.onChoose(selector, this, onStateChangeListener);
        }
        selectorMap.put(selector.getGroupTag(), selector);
    }

    /**
     * Calls the enclosing group's methods directly, so the group and listener arguments passed to
     * onChoose go unused.
     */
    private class SingleAction implements ChoiceAction {

        @Override
        public void onChoose(Selector selector, SelectorGroup group, StateListener stateListener) {
            cancelPreSelector(selector);
            setSelected(true, selector);
        }
    }

    private class MultipleAction implements ChoiceAction {

        @Override
        public void onChoose(Selector selector, SelectorGroup group, StateListener stateListener) {
            boolean isSelected = selector.isSelected();
            setSelected(!isSelected, selector);
        }
    }

    /**
     * Only forgets the recorded selectors; none of them is deselected.
     */
    public void clear() {
        if (selectorMap != null) {
            selectorMap.clear();
        }
    }

    public interface ChoiceAction {
        void onChoose(Selector selector, SelectorGroup group, StateListener listener);
    }

    public interface StateListener {
        void onStateChange(String groupTag, String selectorTag, boolean isSelected);
    }
}
