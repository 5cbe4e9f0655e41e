/*
 * Lets a layout bind a callback to an EditText's text changes: the adapter wraps the callback in a
 * TextWatcher that reports each change together with the EditText it came from.
 */
package app.binding.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * Data binding adapters for [EditText].
 */
class EditTextBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("onAfterTextChanged")
        fun bindAfterTextChanged(
            editText: EditText,
            editTextAfterTextChanged: AfterTextChangedListener
        ) {
            editText.addTextChangedListener(AfterTextChangedWatcher(editTextAfterTextChanged, editText))
        }
    }

    /** Forwards every text change to the bound listener. */
    private class AfterTextChangedWatcher(
        val listener: AfterTextChangedListener,
        val text: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reports from onTextChanged, so the callback sees the new text before
            // afterTextChanged runs; s holds the whole current text, not just the changed part.
            listener.onTextChanged(text, s)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Receives the EditText and its current text on each change.
     */
    interface AfterTextChangedListener {
        fun onTextChanged(text: EditText, s: CharSequence?)
    }
}
