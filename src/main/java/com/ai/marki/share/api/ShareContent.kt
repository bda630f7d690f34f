package com.ai.marki.share.api

/**
 * 通用分享内容接口
 */
interface ShareContent
