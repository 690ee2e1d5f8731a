/*
 * Holds one notification as thirteen mutable fields and is Serializable so it can be passed whole.
 * Unset fields default to empty strings, except userId and days, which default to "-1", timestamp
 * to 0, and coins to "0". The numeric type string is decoded into a NotificationType, and
 * toNotificationEntity copies every field into a ServiceConfig storage record. equals and hashCode
 * cover the same thirteen fields in the same order.
 */
package io.n2go.domain.models

import app.storage.ServiceConfig as ServiceNotificationConfig
import java.io.Serializable

/**
 * Model that holds the data of a notification
 */
data class N2GoNotificationModel(
    var timestamp: Long = 0L,
    var type: String = "",
    var userId: String = "-1",
    var phoneNumber: String = "",
    var textMessage: String = "",
    var days: String = "-1",
    var countryCode: String = "",
    var from: String = "",
    var to: String = "",
    var coins: String = "0",
    var title: String = "",
    var description: String = "",
    var reward: String = ""
) : Serializable {

    /**
     * Writes one "name : value" line per field in declaration order, each ending with a space and
     * a newline, except reward, which comes last with nothing after it.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("timestamp : ").append(timestamp).append(" \n")
        builder.append("type : ").append(type).append(" \n")
        builder.append("userId : ").append(userId).append(" \n")
        builder.append("phoneNumber : ").append(phoneNumber).append(" \n")
        builder.append("textMessage : ").append(textMessage).append(" \n")
        builder.append("days : ").append(days).append(" \n")
        builder.append("countryCode : ").append(countryCode).append(" \n")
        builder.append("from : ").append(from).append(" \n")
        builder.append("to : ").append(to).append(" \n")
        builder.append("coins : ").append(coins).append(" \n")
        builder.append("title : ").append(title).append(" \n")
        builder.append("description : ").append(description).append(" \n")
        builder.append("reward : ").append(reward)
        return builder.toString()
    }

    /**
     * Parses type as a decimal integer and maps codes 0 to 24 onto NotificationType; 14 has no
     * case. For example, "7" gives SUBSCRIPTION_YEARLY_TRIAL_EXPIRED, while "14" and "25" fall to
     * the else branch and give OTHER.
     */
    fun getNotificationType(): NotificationType {
        return try {
            when (Integer.parseInt(type)) {
                0 -> NotificationType.ADDRESS_REMIND
                1 -> NotificationType.LOW_BALANCE
                2 -> NotificationType.MISSED_CALL
                3 -> NotificationType.NEW_MESSAGE
                4 -> NotificationType.RENEW_NUMBER
                5 -> NotificationType.BALANCE_TOPUP
                6 -> NotificationType.MESSAGE_NOT_DELIVERED
                7 -> NotificationType.SUBSCRIPTION_YEARLY_TRIAL_EXPIRED
                8 -> NotificationType.SUBSCRIPTION_YEARLY_TRIAL_CANCEL
                9 -> NotificationType.SUBSCRIPTION_WEEKLY_CANCEL
                10 -> NotificationType.SUBSCRIPTION_MONTHLY_CANCEL
                11 -> NotificationType.SUBSCRIPTION_YEARLY_CANCEL
                12 -> NotificationType.SUBSCRIPTION_START
                13 -> NotificationType.SUBSCRIPTION_TRYING_BILLING_ERROR
                15 -> NotificationType.SUBSCRIPTION_CONVERTED
                16 -> NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED
                17 -> NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_CANCEL
                18 -> NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED
                19 -> NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_CANCEL
                20 -> NotificationType.APP_GENERAL_INFO
                21 -> NotificationType.COIN_CENTER
                22 -> NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED
                23 -> NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED
                24 -> NotificationType.SUBSCRIPTION_QUARTERLY_CANCELED
                else -> NotificationType.OTHER
            }
        } catch (e: Exception) {
            // Any parse failure, such as an empty, space-padded or non-numeric type like "abc",
            // yields OTHER instead of throwing.
            NotificationType.OTHER
        }
    }

    /**
     * Builds a new storage record and copies each model field into the record property assigned
     * below, one to one. The record's property names differ from the model's, so this list is the
     * only place that ties them together. timestamp, the only Long field, goes into lastSyncTime.
     */
    fun toNotificationEntity(): ServiceNotificationConfig {
        val entity = ServiceNotificationConfig()
        entity.apiKey = type
        entity.apiSecret = userId
        entity.lastSyncTime = timestamp
        entity.callerId = phoneNumber
        entity.serviceName = textMessage
        entity.serviceUrl = days
        entity.version = countryCode
        entity.timezone = from
        entity.environment = to
        entity.baseUrl = coins
        entity.token = title
        entity.sessionId = description
        entity.deviceName = reward
        return entity
    }

    /**
     * Compares all thirteen properties one by one. The identity check returns early for the same
     * instance, and the type check rejects null and objects of other classes.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
            return true
        if (other !is N2GoNotificationModel)
            return false
        if (timestamp != other.timestamp)
            return false
        if (type != other.type)
            return false
        if (userId != other.userId)
            return false
        if (phoneNumber != other.phoneNumber)
            return false
        if (textMessage != other.textMessage)
            return false
        if (days != other.days)
            return false
        if (countryCode != other.countryCode)
            return false
        if (from != other.from)
            return false
        if (to != other.to)
            return false
        if (coins != other.coins)
            return false
        if (title != other.title)
            return false
        if (description != other.description)
            return false
        if (reward != other.reward)
            return false
        return true
    }

    /**
     * Folds each field's hash into the running result with the multiplier 31, in the same field
     * order that equals compares, so models with equal fields always hash equally.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + textMessage.hashCode()
        result = 31 * result + days.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + coins.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + reward.hashCode()
        return result
    }
}
