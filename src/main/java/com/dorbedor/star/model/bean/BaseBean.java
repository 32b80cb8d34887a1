/*
 * Base class for beans that share the NULL_ID marker for absent ids.
 */
package com.dorbedor.star.model.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public static final int NULL_ID = -1;
}
