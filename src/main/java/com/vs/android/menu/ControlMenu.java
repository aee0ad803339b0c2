/*
 * Keeps menu actions in insertion order for building the menu, and indexed by item id for finding
 * the action behind a selected item.
 */
package com.vs.android.menu;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlMenu {
    private final List<MenuAction> listMenuAction = ControlObjects.createListGeneric();
    private final Map<Integer, MenuAction> mapMenuAction = ControlObjects.createMapGeneric();

    public List<MenuAction> getListMenuAction() {
        return listMenuAction;
    }

    /**
     * A second action with the same item id stays in the list but replaces the first one in the
     * lookup map.
     */
    public void addMenuAction(MenuAction action) {
        listMenuAction.add(action);
        int key = action.getItem();
        mapMenuAction.put(key, action);
    }

    public MenuAction getMenuAction(int key) {
        return mapMenuAction.get(key);
    }
}
