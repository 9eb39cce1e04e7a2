// Stand-in for the GroMore SDK's AdError: an error code and message given to the failure
// callbacks.
package com.bytedance.msdk.api;

public class AdError {
  public final int code;
  public final String message;

  public AdError(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
