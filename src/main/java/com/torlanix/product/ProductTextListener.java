/*
 * Receives changed text, which callers must pass as non-null.
 */
package com.torlanix.product;

import androidx.annotation.NonNull;

public interface ProductTextListener {
    void onTextChanged(@NonNull String text);
}
