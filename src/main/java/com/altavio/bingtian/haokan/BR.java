package com.altavio.bingtian.haokan;

/** Data-binding variable ids (normally generated); app/binding/BindingKeys names them. */
public class BR {
    public static final int _all = 0;
}
