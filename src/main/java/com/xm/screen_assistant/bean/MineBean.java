/*
 * One icon, title and text row. icon is a drawable resource id, passed to setImageResource and
 * resolved with getDrawable in the tests.
 */
package com.xm.screen_assistant.bean;

public class MineBean {
    private final int icon;
    private final String title;
    private final String content;

    public MineBean(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
