/*
 * Declares an empty result type with no fields or methods.
 */
package com.sybelio.aliupload;

public class CommonAliCompleteReulst {
}
