/*
 * Holds one option record as plain mutable fields with a getter and setter for each, with nothing
 * checked, converted or derived, so every getter returns exactly what was last set or the Java
 * default.
 */
package com.ps.godana.bean.option;

public class Option {

    private int id;
    private String optionName;
    private String optionGroup;
    private int status;
    /**
     * The three value fields are int, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int optionValue;
    private int optionValueInt;
    private int optionValueByte;
    /**
     * The only value kept as a String here, unlike the int value fields above.
     */
    private String supperValue;
    private String remark;

    /**
     * Defaults to false; the accessors isChecked and setChecked follow the JavaBeans boolean
     * pattern, so bean tools see the property as checked rather than isChecked.
     */
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public int getStatus() {
        return status;
    }

    public int getOptionValue() {
        return optionValue;
    }

    public int getOptionValueInt() {
        return optionValueInt;
    }

    public int getOptionValueByte() {
        return optionValueByte;
    }

    public String getSupperValue() {
        return supperValue;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOptionValue(int optionValue) {
        this.optionValue = optionValue;
    }

    public void setOptionValueInt(int optionValueInt) {
        this.optionValueInt = optionValueInt;
    }

    public void setOptionValueByte(int optionValueByte) {
        this.optionValueByte = optionValueByte;
    }

    public void setSupperValue(String supperValue) {
        this.supperValue = supperValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
