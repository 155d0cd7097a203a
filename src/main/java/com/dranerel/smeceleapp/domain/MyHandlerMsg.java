/*
 * Defines int codes used as message identifiers, grouped by name into start, finish, error,
 * self-test and deep-status codes. They are plain constants rather than an enum, so receivers can
 * tell them apart only by value.
 */
package com.dranerel.smeceleapp.domain;

public class MyHandlerMsg {

    public static final int START_DOWNLOAD_MESSAGE = 1;
    public static final int FINISH_DOWNLOAD_MESSAGE = 2;
    public static final int ERROR_DOWNLOAD_MESSAGE = 3;

    /**
     * Numbering is not contiguous: after 9 the codes continue at 16, after 25 at 32, and
     * ERROR_DOWNLOAD_MESSAGE_10 stands alone at 136, so a new code must be checked against the
     * whole list.
     */
    public static final int FINISH_DOWNLOAD_MESSAGE_2 = 4;
    public static final int FINISH_DOWNLOAD_MESSAGE_3 = 5;
    public static final int ERROR_DOWNLOAD_MESSAGE_1 = 6;
    public static final int ERROR_DOWNLOAD_MESSAGE_2 = 7;
    public static final int FINISH_DOWNLOAD_MESSAGE_6 = 8;
    public static final int FINISH_DOWNLOAD_MESSAGE_4 = 9;
    public static final int FINISH_DOWNLOAD_MESSAGE_5 = 16;
    public static final int ERROR_DOWNLOAD_MESSAGE_3 = 17;
    public static final int FINISH_DOWNLOAD_MESSAGE_7 = 18;
    public static final int ERROR_DOWNLOAD_MESSAGE_4 = 19;
    public static final int ERROR_DOWNLOAD_MESSAGE_5 = 20;
    public static final int ERROR_DOWNLOAD_MESSAGE_6 = 21;
    public static final int ERROR_DOWNLOAD_MESSAGE_7 = 22;
    public static final int ERROR_DOWNLOAD_MESSAGE_8 = 23;
    public static final int ERROR_DOWNLOAD_MESSAGE_9 = 24;
    public static final int FINISH_DOWNLOAD_MESSAGE_8 = 25;
    public static final int FINISH_DOWNLOAD_MESSAGE_9 = 32;
    public static final int FINISH_DOWNLOAD_MESSAGE_10 = 33;
    public static final int ERROR_DOWNLOAD_MESSAGE_10 = 136;

    /**
     * These names share the values 32, 34 and 35 with each other or with
     * FINISH_DOWNLOAD_MESSAGE_9, so a receiver gets the same int for either name of a pair.
     */
    public static final int SELF_TEST_FAIL_MESSAGE = 32;
    public static final int SELF_TEST_SUCCESS_MESSAGE = 34;
    public static final int SELF_TEST_SUCCESS_MESSAGE1 = 35;
    public static final int DEEP_STATUS_SUCCESS_MESSAGE1 = 35;
    public static final int DEEP_STATUS_SUCCESS_MESSAGE2 = 34;
}
