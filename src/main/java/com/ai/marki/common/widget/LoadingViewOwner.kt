/*
 * Joins creating loading indicators with showing and hiding them in a single type.
 */
package com.ai.marki.common.widget

interface LoadingViewOwner : LoadingViewFactory, LoadingViewOperation
