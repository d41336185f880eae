/*
 * Empty abstract class with no fields or methods of its own.
 */
package com.ralvolia.kmp.core.ui.components;

public abstract class UiComponentSupport {}
