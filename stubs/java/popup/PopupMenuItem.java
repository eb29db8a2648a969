// Stand-in for the maker's UI library (COUI) popup list item: one row of a poplist b_2 menu.
package popup;

import android.graphics.drawable.Drawable;

public class PopupMenuItem {

    private final Drawable icon;
    private final String title;
    private final boolean enabled;
    private int itemId;
    private int itemStyle;
    /** Whether the row shows as the chosen one. */
    public boolean selected;

    public PopupMenuItem(Drawable icon, String title, boolean enabled) {
        this.icon = icon;
        this.title = title;
        this.enabled = enabled;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemStyle() {
        return itemStyle;
    }

    /** 1 shows the title in the theme's error colour (a destructive action), 0 as normal. */
    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }

    public static class Builder {
        private String title;
        private int itemId;
        private int titleStyle;

        /** Items of one menu share one group; the stand-in keeps no groups. */
        public Builder setGroupId(int groupId) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        /** Same values as PopupMenuItem.setItemStyle. */
        public Builder setTitleStyle(int titleStyle) {
            this.titleStyle = titleStyle;
            return this;
        }

        public PopupMenuItem build() {
            PopupMenuItem item = new PopupMenuItem(null, title, true);
            item.itemId = itemId;
            item.itemStyle = titleStyle;
            return item;
        }
    }
}
