/*
 * Plain mutable holder of a selection flag, the strings zhouji and riqi, and a long million;
 * unlike the other classes here it extends nothing and holds no list.
 */
package com.albeza.studentjl.httpresponse.school;

public class RiQiBean {
    /**
     * Read through isSelected() and written through setSelected(), following the boolean bean
     * naming pattern rather than the field name.
     */
    private boolean isSelected;
    private String zhouji;
    private String riqi;
    private long million;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getMillion() {
        return million;
    }

    public void setMillion(long million) {
        this.million = million;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getZhouji() {
        return zhouji;
    }

    public void setZhouji(String zhouji) {
        this.zhouji = zhouji;
    }
}
