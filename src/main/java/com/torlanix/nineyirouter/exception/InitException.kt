package com.torlanix.nineyirouter.exception

/**
 * 初始化異常
 */
internal class InitException constructor(message: String) : RuntimeException(message){

}
