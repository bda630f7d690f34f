/*
 * Title and icon values are final and set once in the constructor, so a tab cannot change after
 * being handed to setTabData. CommonTabLayout reads the title again on every refresh.
 */
package com.dralavo.widget.slidetab;

/** A plain tab: a title and its selected/unselected icons. */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
