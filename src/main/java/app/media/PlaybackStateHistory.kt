package app.media

import com.google.android.exoplayer2.Player

/**
 * PlaybackStateHistory 类表示一个固定大小的播放状态历史，用于跟踪最近的播放状态变化。
 * 它使用一个整数数组来存储状态，并提供了一些实用方法来操作历史状态。
 */
internal class PlaybackStateHistory {

    /**
     * Stored states carry the playWhenReady flag in the top four bits (-268435456 is 0xF0000000);
     * the low bits hold the player state.
     */
    companion object {
        const val MAX_SIZE = 100
        // 定义标志掩码，用于提取标志位
        const val FLAG_MASK = -268435456
    }

    // 历史状态数组，初始值为 Player.STATE_IDLE
    @JvmField
    val history = intArrayOf(
        Player.STATE_IDLE,
        Player.STATE_IDLE,
        Player.STATE_IDLE,
        Player.STATE_IDLE,
    )

    /**
     * 返回最近的播放状态。
     */
    fun getLatestState(): Int = history[3]

    /**
     * 检查最近的状态是否带有 playWhenReady 标志。
     *
     * @return 如果带有该标志返回 true，否则返回 false。
     */
    val isPlayWhenReady: Boolean
        get() = (history[3] and FLAG_MASK) != 0

    /**
     * 检查历史状态是否匹配给定的状态数组。
     *
     * @param states 要匹配的状态数组
     * @param ignorePlayWhenReady 是否忽略 playWhenReady 状态
     * @return 如果历史状态匹配返回 true，否则返回 false。
     */
    fun matchesStates(states: IntArray, ignorePlayWhenReady: Boolean): Boolean {
        // Clearing the top four bits drops the playWhenReady flag, so only the player state is
        // compared.
        val mask = if (ignorePlayWhenReady) FLAG_MASK.inv() else -1
        var matches = true
        // Aligns states with the newest end of history. With two states, history[2] and history[3]
        // are compared with states[0] and states[1]. An empty array matches.
        for (i in history.size - states.size until history.size) {
            matches = matches and (history[i] and mask == states[i - history.size + states.size] and mask)
        }
        return matches
    }

    /**
     * 重置所有历史状态为 Player.STATE_IDLE。
     */
    fun reset() {
        for (i in history.indices) {
            history[i] = Player.STATE_IDLE
        }
    }

    /**
     * 将新的状态推入历史记录中，如果与当前状态不同。
     *
     * @param playWhenReady 播放状态标志
     * @param state 播放器状态（例如 Player.STATE_READY）
     */
    fun push(playWhenReady: Boolean, state: Int) {
        // The flag is combined with the state before it is compared and stored. A repeated
        // value does not shift the history.
        val fullState = withPlayWhenReady(playWhenReady, state)
        val oldState = history[3]
        if (oldState == fullState) {
            return
        }
        // Shifts the entries one step toward index 0. The oldest entry is dropped and index 3
        // always holds the newest.
        history[0] = history[1]
        history[1] = history[2]
        history[2] = oldState
        history[3] = fullState
    }

    /**
     * 返回带有播放状态标志的完整状态。
     *
     * @param playWhenReady 播放状态标志
     * @param state 播放器状态（例如 Player.STATE_READY）
     * @return 完整状态
     */
    fun withPlayWhenReady(playWhenReady: Boolean, state: Int): Int {
        val playWhenReadyFlag = if (playWhenReady) FLAG_MASK else 0
        return playWhenReadyFlag or state
    }
}
