/*
 * Keys for the extras and result bundle passed through the permission flow, plus a default request
 * code.
 */
package com.gartetro.customswitchwidget.permission;

class Const {
    static final int DEFAULT_CODE = 123;
    static final String RESULT_RECEIVER = "result_receiver";
    static final String PERMISSIONS_ARRAY = "permissions_array";
    static final String REQUEST_CODE = "request_code";
    static final String GRANT_RESULT = "grant_result";
}
