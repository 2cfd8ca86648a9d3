package cn.vallanor.smart.remote.db.bean

import cn.vallanor.smart.remote.bean.RemoteKeyInfo

/**
 * One IR key of a downloaded remote, as it is written to the Bluetooth hardware; the same type as
 * RemoteKeyInfo, so lists of it go straight to findZeroifyList and downloadToRemote.
 */
typealias RemoteKeyIR = RemoteKeyInfo
