/*
 * Adds the group name to the header; option/group answers with the options of that group.
 */
package com.ps.godana.net.headerRequset;

/**
 * The options of one group.
 */
public class OptionGroupRequest extends BaseRequest {

    private String optionGroup;

    public String getOptionGroup() {
        return optionGroup;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }
}
