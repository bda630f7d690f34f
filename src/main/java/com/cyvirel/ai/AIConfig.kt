/*
 * Empty configuration holder that init accepts, with null allowed.
 */
package com.cyvirel.ai

import androidx.annotation.Keep

@Keep
class AIConfig {
}
