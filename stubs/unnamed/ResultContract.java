// Stand-in for AndroidX's ActivityResultContract; kind 2 is StartIntentSenderForResult.
package unnamed;

import android.content.Intent;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind gives a Result, though other AndroidX contracts parse differently.
     */
    Result parseResult(int resultCode, Intent data) {
        return new Result(resultCode, data);
    }

    /** Stand-in for AndroidX's ActivityResult. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
