/*
 * Only a name and a grant flag, as requestEach emits them.
 */
package com.tbruyelle.rxpermissions;

/**
 * Stand-in for RxPermissions' Permission (library not served here): one permission's name and
 * whether it is granted.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
