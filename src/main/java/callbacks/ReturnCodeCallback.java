package callbacks;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * Told the return code of a request, or that the request failed.
 */
public interface ReturnCodeCallback {
    void onReturnCode(ReturnCode returnCode);

    void onFailure();
}
