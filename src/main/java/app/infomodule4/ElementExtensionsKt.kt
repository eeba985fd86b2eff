/*
 * Extension helpers that unwrap a KotlinType and read it either as a flexible type or as its lower
 * or upper simple bound, a simple type serving as both bounds, plus a lookup of a NumberPicker's
 * first EditText child.
 */
package app.infomodule4

import android.widget.EditText
import android.widget.NumberPicker
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

public fun KotlinType.requireObjectValue(): FlexibleType {
    // Throws ClassCastException unless isObjectValue is true for the same type.
    return this.unwrap() as FlexibleType;
}

public fun findEditText(picker: NumberPicker): EditText? {
    for (i in 0 until picker.childCount) {
        if (picker.getChildAt(i) is EditText) {
            return picker.getChildAt(i) as EditText;
        }
    }
    return null;
}

public fun KotlinType.isObjectValue(): Boolean {
    return this.unwrap() is FlexibleType;
}

public fun KotlinType.getLeftValue(): SimpleType {
    val unwrapped = this.unwrap();
    if (unwrapped is FlexibleType) {
        return unwrapped.lowerBound;
    }
    if (unwrapped is SimpleType) {
        return unwrapped;
    }
    // Any unwrapped form other than flexible or simple ends here with an exception.
    throw NoWhenBranchMatchedException();
}

public fun KotlinType.getRightValue(): SimpleType {
    val unwrapped = this.unwrap();
    if (unwrapped is FlexibleType) {
        return unwrapped.upperBound;
    }
    if (unwrapped is SimpleType) {
        return unwrapped;
    }
    throw NoWhenBranchMatchedException();
}
