/*
 * Carries one repayment-method option as plain fields with accessors, and implements Serializable
 * so an instance can go through Java serialization whole. Unlike Option, every value field is a
 * String and remarkCn sits beside remark. No setter checks or converts its input.
 */
package com.ps.godana.bean.option;

import java.io.Serializable;

/**
 * Desc: 获取还款方式的选项
 */
public class OptionRepayMethod implements Serializable {

    private int id;
    private String optionName;
    private String optionGroup;
    /**
     * These three fields are Strings despite numeric-sounding names, so a caller needing a number
     * must parse them and handle null, which is their value until set.
     */
    private String optionValue;
    private String optionValueInt;
    private String optionValueByte;
    private String supperValue;
    private String remark;
    private String remarkCn;
    /**
     * An int, so it reads as 0 until set.
     */
    private int status;

    /**
     * Defaults to false and, through isChecked and setChecked, appears to bean tools as the
     * property checked; being a plain field it is serialized with the rest.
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

    public String getOptionValue() {
        return optionValue;
    }

    public String getOptionValueInt() {
        return optionValueInt;
    }

    public String getOptionValueByte() {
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

    public int getStatus() {
        return status;
    }

    public String getRemarkCn() {
        return remarkCn;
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

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setOptionValueInt(String optionValueInt) {
        this.optionValueInt = optionValueInt;
    }

    public void setOptionValueByte(String optionValueByte) {
        this.optionValueByte = optionValueByte;
    }

    public void setSupperValue(String supperValue) {
        this.supperValue = supperValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemarkCn(String remarkCn) {
        this.remarkCn = remarkCn;
    }
}
