package com.sybelio.library.router;

import java.io.Serializable;

/**
 * One route parameter: name is the URI query name (falls back to key when empty), key the Bundle
 * key it is stored under, type its value type.
 */
public class ParamsItem implements Serializable {

    public String name;
    public String key;
    public Type type;

    public ParamsItem(String name, String key, Type type) {
        this.name = name;
        this.key = key;
        this.type = type;
    }

    /** The Java type a method route receives this parameter as. */
    public Class<?> getTypeClazz() {
        switch (type) {
            case INT:
                return int.class;
            case SHORT:
                return short.class;
            case BOOLEAN:
                return boolean.class;
            case FLOAT:
                return float.class;
            case DOUBLE:
                return double.class;
            case LONG:
                return long.class;
            case CHAR:
                return CharSequence.class;
            default:
                return String.class;
        }
    }
}
