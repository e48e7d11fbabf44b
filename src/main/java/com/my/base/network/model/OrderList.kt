/*
 * Gson model of one page of orders: data holds the orders and page holds pagination from the
 * paginate key. Each OrderInfo nests its receiver's profile, its service and a task schedule whose
 * entries each carry a status and name. Every nested object starts as an empty instance, so an
 * absent JSON object leaves defaults instead of null.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class OrderList : BaseModel() {

    val data: MutableList<OrderInfo> = mutableListOf()

    @SerializedName("paginate")
    var page: Paginate = Paginate()

    class OrderInfo : BaseModel() {
        @SerializedName("count_down")
        var countDown: Int = 0

        @SerializedName("order_no")
        var orderNo: Long = 0L

        var status: Int = 0

        @SerializedName("remain_time")
        var remainTime: String = ""

        @SerializedName("time_format")
        var timeFormat = ""

        var receiver = OrderInfoForReceiver()

        @SerializedName("service_type")
        var serviceType: String = ""

        // Defaults to 1 when the key is absent, unlike the other numeric fields, which default to
        // 0.
        @SerializedName("is_sender")
        var isSender: Int = 1

        var service: Service = Service()

        class Service : BaseModel() {
            var sid: Int = 0
            var name: String = ""
            var type = ""
        }

        @SerializedName("task_schedule")
        var taskSchedule: TaskSchedule = TaskSchedule()

        class TaskSchedule : BaseModel() {
            @SerializedName("complete_at")
            var completeAt: Int = 0

            val list: MutableList<TaskScheduleList> = mutableListOf()

            class TaskScheduleList : BaseModel() {
                var status: Int = 0

                var name: String = ""
            }
        }
    }

}
