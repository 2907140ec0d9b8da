// Stands in for the ruler picker library's value listener under its R8 name.
package com.kevalpatel2106.rulerpicker;

public interface f_2 {
    void c(int value);
}
