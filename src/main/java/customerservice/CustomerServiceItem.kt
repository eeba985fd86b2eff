package customerservice

import com.torlanix.data.model.shopintroduction.CustomerService

/**
 * Rows of the customer service list: one per contact channel, and an optional footer.
 * [viewType] 1 is a contact row, 2 the send-message footer.
 */
sealed class CustomerServiceItem(val viewType: Int) {

    class CustomerServiceWrapper(val value: CustomerService) : CustomerServiceItem(1)

    class FooterItem : CustomerServiceItem(2)
}
