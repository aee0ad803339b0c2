/*
 * Holds a named, typed command parameter whose string value can be changed and starts from
 * createDefault.
 */
package com.vs.android.params;

public class CommandParamReal implements CommandParam {
    private final String name;
    private final EnumParamType paramType;
    protected String value;

    public CommandParamReal(String name, EnumParamType paramType) {
        this.name = name;
        this.paramType = paramType;
        // The overridable createDefault runs during construction, so a subclass override runs
        // before the subclass's own fields are set; here it yields an empty string.
        value = createDefault();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EnumParamType getParamType() {
        return paramType;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String createDefault() {
        return "";
    }
}
