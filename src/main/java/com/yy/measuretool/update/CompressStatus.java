/*
 * Holds the Message.what codes for unzip progress callbacks, and the Bundle keys for the progress
 * percent and the error message.
 */
package com.yy.measuretool.update;

public class CompressStatus {

    public static final int START = 10000;
    public static final int HANDLING = 10001;
    public static final int COMPLETED = 10002;
    public static final int ERROR = 10003;

    public static final String PERCENT = "PERCENT";
    public static final String ERROR_COM = "ERROR";
}
