/*
 * Defines a public class whose body is empty; it holds no state.
 */
package com.ai.marki.common.util;

public class EmptyUtilHolder {}
