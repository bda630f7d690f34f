/*
 * Models an operation outcome as three singletons, Success, Fail and Ing, plus Message carrying
 * free text. Each toString returns its name or the description. Two Message instances are equal,
 * and hash alike, when their descriptions match.
 */
package com.galvolia.camera

sealed class OperationState {
	object Success : OperationState() {
		override fun toString(): String {
			return "Success"
		}
	}

	object Fail : OperationState() {
		override fun toString(): String {
			return "Fail"
		}
	}

	object Ing : OperationState() {
		override fun toString(): String {
			return "Ing"
		}
	}

	class Message(val desc: String) : OperationState() {
		override fun toString(): String {
			return desc
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Message) return false

			if (desc != other.desc) return false

			return true
		}

		override fun hashCode(): Int {
			return desc.hashCode()
		}
	}
}
