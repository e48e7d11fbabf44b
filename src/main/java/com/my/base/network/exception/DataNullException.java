/*
 * Checked throwable whose only state is the message passed up to Throwable.
 */
package com.my.base.network.exception;

class DataNullException extends Throwable {

    DataNullException(String errMsg) {
        super(errMsg);
    }
}
