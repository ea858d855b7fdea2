package com.sytebex.topview.model

/**
 * The setting carried by CFAQRDelayResponse; none of its fields is read.
 */
class Data
