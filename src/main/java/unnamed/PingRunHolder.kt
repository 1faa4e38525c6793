/*
 * What a latency run recorded, shared by the run and its result step. Other name: ResultHolder in
 * VpnViewModel (the pending ResultHolder(key, value, callback) is another class).
 */
package unnamed

class PingRunHolder {
    @Volatile
    var complete = false
}
