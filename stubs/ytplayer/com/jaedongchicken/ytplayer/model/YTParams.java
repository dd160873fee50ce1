/*
 * Stand-in for com.jaedongchicken:ytplayer's YTParams, which no registry here serves:
 * YTActivityQwali only constructs it.
 */
package com.jaedongchicken.ytplayer.model;

public class YTParams {
}
