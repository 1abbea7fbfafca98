/*
 * getType scans every constant and returns null for a number with no constant, such as 2, so
 * callers must check the result.
 */
package com.yy.base.enums;

/**
 * Link targets of [jump=N ...] in rich text; N is the terms screen's type.
 */
public enum JumpEnum {
    USER_PACT(0),
    PRO_PACT(1);

    private final int type;

    JumpEnum(int type) {
        this.type = type;
    }

    public static JumpEnum getType(int type) {
        for (JumpEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
