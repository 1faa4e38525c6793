/*
 * A subscription's answer stored as its servers (AccountManager.refreshAccount, the scheduled
 * update): the body's share links, plain lines or base64 as subscription servers send them,
 * become the profiles of the subscription in place of the ones it had; the answer is how many
 * were stored. The links are parsed and stored by the share-link import (ConfigImporter).
 */
package unnamed

fun importServers(response: ApiResult, subId: String): Int =
    (ConfigImporter.importBatch(false, response.body, subId).first as Number).toInt()
