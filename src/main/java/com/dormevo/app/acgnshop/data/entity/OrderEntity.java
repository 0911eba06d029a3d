/*
 * Models one order: header values kept as strings, an int status with a text description, nested
 * address, payment and shipment objects, and lists of products and comments. Each nested class is
 * a static holder of its own values, set and read through getter and setter pairs with no
 * validation, so a field stays null, or 0 for status, until its setter runs. Lists and nested
 * objects are stored and returned by reference, so the code that builds an order and any code
 * reading it share the same instances.
 */
package com.dormevo.app.acgnshop.data.entity;

import java.util.List;

public class OrderEntity extends Entity {

    /**
     * Kept as a string, so comparing two orders' ids needs equals, not ==, which would compare
     * references.
     */
    private String entity_id;
    /**
     * An int that defaults to 0 when setStatus is never called; status_desc is a separate string
     * that nothing here keeps in step with it.
     */
    private int status;
    private String shipping_description;
    private String store_id;
    private String customer_id;
    /**
     * grand_total, shipping_amount, subtotal, tax_amount and total_qty_ordered are strings, so
     * arithmetic needs parsing first: adding subtotal "10.00" and shipping_amount "5.00" with +
     * yields "10.005.00", while parsing each as BigDecimal gives 15.00. Nothing here checks that
     * grand_total equals any sum of the others.
     */
    private String grand_total;
    private String shipping_amount;
    private String subtotal;
    private String tax_amount;
    private String total_qty_ordered;
    /**
     * Stored separately from the address object below; no code here ties the two together, so they
     * can disagree.
     */
    private String shipping_address_id;
    private String increment_id;
    private String customer_email;
    private String customer_firstname;
    private String customer_lastname;
    private String shipping_method;
    /**
     * created_at, payment_time and shipment_time are plain strings with no parsing, so their
     * format is whatever the setter was given.
     */
    private String created_at;
    /**
     * Each nested object is null until its setter runs, so readers of address, payment or shipment
     * must check for null before reading their values.
     */
    private AddressEntity address;
    private PaymentEntity payment;
    private ShipmentEntity shipment;
    private String payment_time;
    private String shipment_time;
    private String status_desc;
    /**
     * Both lists are stored by reference and returned as is; a null list means the setter was
     * never called, which differs from an empty list.
     */
    private List<ProductsEntity> products;
    private List<CommentsEntity> comments;

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setShipping_description(String shipping_description) {
        this.shipping_description = shipping_description;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTotal_qty_ordered(String total_qty_ordered) {
        this.total_qty_ordered = total_qty_ordered;
    }

    public void setShipping_address_id(String shipping_address_id) {
        this.shipping_address_id = shipping_address_id;
    }

    public void setIncrement_id(String increment_id) {
        this.increment_id = increment_id;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public void setCustomer_firstname(String customer_firstname) {
        this.customer_firstname = customer_firstname;
    }

    public void setCustomer_lastname(String customer_lastname) {
        this.customer_lastname = customer_lastname;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setAddress(AddressEntity address) {
        this.address = address;
    }

    public void setPayment(PaymentEntity payment) {
        this.payment = payment;
    }

    public void setShipment(ShipmentEntity shipment) {
        this.shipment = shipment;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setShipment_time(String shipment_time) {
        this.shipment_time = shipment_time;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this order too.
     */
    public void setProducts(List<ProductsEntity> products) {
        this.products = products;
    }

    public void setComments(List<CommentsEntity> comments) {
        this.comments = comments;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public int getStatus() {
        return status;
    }

    public String getShipping_description() {
        return shipping_description;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public String getShipping_amount() {
        return shipping_amount;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public String getTotal_qty_ordered() {
        return total_qty_ordered;
    }

    public String getShipping_address_id() {
        return shipping_address_id;
    }

    public String getIncrement_id() {
        return increment_id;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public String getCustomer_firstname() {
        return customer_firstname;
    }

    public String getCustomer_lastname() {
        return customer_lastname;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public String getCreated_at() {
        return created_at;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public PaymentEntity getPayment() {
        return payment;
    }

    public ShipmentEntity getShipment() {
        return shipment;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getShipment_time() {
        return shipment_time;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    /**
     * Returns the stored list, not a copy; adding to or removing from it changes this order.
     */
    public List<ProductsEntity> getProducts() {
        return products;
    }

    public List<CommentsEntity> getComments() {
        return comments;
    }

    /**
     * A comment text with its own created_at string, independent of the order's created_at.
     */
    public static class CommentsEntity {
        private String comment;
        private String created_at;

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    /**
     * One ordered line: ids, quantity, name, price and thumbnail all as strings, plus a list of
     * label and value options.
     */
    public static class ProductsEntity {
        private String product_id;
        private String itemId;
        /**
         * quantity and price are strings, so a line total needs parsing: quantity "2" and price
         * "3.50" give 7.00 only once both are converted to numbers.
         */
        private String quantity;
        private String name;
        private String price;
        private String thumbnail;
        /**
         * Null when no options were set; each option is a label and value pair of strings.
         */
        private List<OptionsEntity> options;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setOptions(List<OptionsEntity> options) {
            this.options = options;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public List<OptionsEntity> getOptions() {
            return options;
        }

        /**
         * A label and value string pair, both null until set.
         */
        public static class OptionsEntity {
            private String label;
            private String value;

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Holds a title and a number for the shipment; number is text, so any leading zeros in it are
     * kept.
     */
    public static class ShipmentEntity {
        private String title;
        private String number;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * A name and a code string; code here is a String, unlike the int code used by the response
     * classes.
     */
    public static class PaymentEntity {
        private String name;
        private String code;

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Outside OrderEntity this type must be named OrderEntity.AddressEntity; the plain name
     * AddressEntity used by AddressListResponse resolves to a different, top-level class in this
     * package.
     */
    public static class AddressEntity {
        private String id;
        private String name;
        /**
         * Typed as Object, so its runtime type depends on what was set; callers must check it with
         * instanceof before casting.
         */
        private Object region;
        private String city;
        /**
         * Two street lines kept apart; street2 stays null when only the first line is set.
         */
        private String street1;
        private String street2;
        /**
         * postcode and telephone are strings, so leading zeros and symbols such as + are kept as
         * given.
         */
        private String postcode;
        private String telephone;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setStreet1(String street1) {
            this.street1 = street1;
        }

        public void setStreet2(String street2) {
            this.street2 = street2;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the raw Object; casting it to String without a check throws ClassCastException
         * when something else was stored.
         */
        public Object getRegion() {
            return region;
        }

        public String getCity() {
            return city;
        }

        public String getStreet1() {
            return street1;
        }

        public String getStreet2() {
            return street2;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getTelephone() {
            return telephone;
        }
    }

}
