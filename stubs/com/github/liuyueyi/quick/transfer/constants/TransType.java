// Stand-in for quick-transfer (com.github.liuyueyi:quick-transfer-core) constants.TransType: the
// simplified/traditional conversion directions and their dictionary type codes.
package com.github.liuyueyi.quick.transfer.constants;

import java.util.HashMap;
import java.util.Map;

public enum TransType {
    SIMPLE_TO_TRADITIONAL("s2t"),
    SIMPLE_TO_HONGKONG("s2hk"),
    SIMPLE_TO_TAIWAN("s2tw"),
    TRADITIONAL_TO_SIMPLE("t2s"),
    HONGKONG_TO_SIMPLE("hk2s"),
    TAIWAN_TO_SIMPLE("tw2s");

    private static final Map<String, TransType> TYPE_MAP = new HashMap<>(8, 1);

    static {
        for (TransType transType : values()) {
            TYPE_MAP.put(transType.getType(), transType);
        }
    }

    private final String type;

    TransType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static TransType typeOf(String type) {
        return TYPE_MAP.get(type);
    }
}
