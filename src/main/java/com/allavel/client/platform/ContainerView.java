/*
 * Describes an open container screen to the container buttons: the slots as ItemSnap copies, left
 * clicks and quick moves on slots, and the screen geometry used to place the buttons.
 */
package com.allavel.client.platform;

import com.allavel.client.core.container.ItemSnap;

import java.util.List;

/** A container screen as the buttons see it; rects are {x, y, w, h}. */
public interface ContainerView {
    boolean inventoryScreen();
    boolean stillOpen();
    boolean menuOpen();
    void close();

    /**
     * In ScreenView, containerSlots is totalSlots minus the player's 36 slots, and mainStart is
     * the slot where the player's main slots begin.
     */
    int containerSlots();
    int totalSlots();
    int mainStart();
    ItemSnap item(int slot);
    ItemSnap[] items();
    ItemSnap cursor();
    void leftClick(int slot);
    void quickMove(int slot);
    void ignoreNextRelease();

    int left();
    int top();
    int imageWidth();
    int imageHeight();
    int screenWidth();
    int screenHeight();
    boolean recipeBookCovers();
    int[] titleRect();
    int[] inventoryLabelRect();
    List<int[]> widgetRects();
}
