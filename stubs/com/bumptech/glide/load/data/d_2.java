// Stands in for Glide's data-fetch callback under its R8 name: a the fetch failed, f its data is ready.
package com.bumptech.glide.load.data;

public interface d_2 {
    void a(Exception exception);

    void f(Object data);
}
