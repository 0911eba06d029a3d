/*
 * Flattens an order entity, with its nested address, payment, shipment, product and comment parts,
 * into one order bean for the domain layer. The increment id becomes the bean's identifier, and
 * money and quantity strings are parsed to numbers. Nested objects or lists that are null are
 * skipped, so the matching bean fields keep their defaults. A null entity gives a null bean.
 */
package com.dormevo.app.acgnshop.data.entity.mapper;

import com.dormevo.app.acgnshop.data.entity.OrderEntity;
import com.dormevo.app.acgnshop.data.entity.OrderEntity.AddressEntity;
import com.dormevo.app.acgnshop.data.entity.OrderEntity.CommentsEntity;
import com.dormevo.app.acgnshop.data.entity.OrderEntity.PaymentEntity;
import com.dormevo.app.acgnshop.data.entity.OrderEntity.ProductsEntity;
import com.dormevo.app.acgnshop.data.entity.OrderEntity.ProductsEntity.OptionsEntity;
import com.dormevo.app.acgnshop.data.entity.OrderEntity.ShipmentEntity;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.bean.ProductInOrder;
import com.dormevo.app.acgnshop.domain.bean.RemarkInOrder;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link DataMapper} implementation for {@link OrderEntity} data elements.
 */
@Singleton
public class OrderDataMapper extends DataMapper<OrderEntity, OrderBean> {

    /**
     * Stateless; the empty constructor exists only so the mapper can be injected.
     */
    @Inject
    public OrderDataMapper() {
    }

    /**
     * Transform a {@link OrderEntity} into an {@link OrderBean}.
     *
     * @param orderEntity Object to be transformed.
     * @return {@link OrderBean}.
     */
    @Override
    public OrderBean transform(OrderEntity orderEntity) {
        OrderBean orderBean = null;
        if (orderEntity != null) {
            orderBean = new OrderBean(orderEntity.getIncrement_id());
            orderBean.setStatus(orderEntity.getStatus());

            // Totals arrive as strings. A null total is left unset, while a non-numeric string
            // makes parseDouble throw NumberFormatException out of transform.
            String totalPrice = orderEntity.getGrand_total();
            if (totalPrice != null)
                orderBean.setTotalPrice(Double.parseDouble(totalPrice));
            String subtotalPrice = orderEntity.getSubtotal();
            if (subtotalPrice != null)
                orderBean.setSubtotalPrice(Double.parseDouble(subtotalPrice));

            AddressEntity addressEntity = orderEntity.getAddress();
            if (addressEntity != null) {
                orderBean.setReceiver(addressEntity.getName());
                // The four address parts are joined with no separator, so region, city and both
                // street lines run together in one string.
                orderBean.setReceivingAddress(addressEntity.getRegion() + addressEntity.getCity() + addressEntity.getStreet1() + addressEntity.getStreet2());
                orderBean.setReceiverPhone(addressEntity.getTelephone());
            }

            // Payment and shipment are each optional; when either is absent, the pay method, or
            // the shipper and shipping id, stay unset.
            PaymentEntity paymentEntity = orderEntity.getPayment();
            if (paymentEntity != null) {
                orderBean.setPayMethod(orderEntity.getPayment().getName());
            }

            ShipmentEntity shipmentEntity = orderEntity.getShipment();
            if (shipmentEntity != null) {
                orderBean.setShipper(orderEntity.getShipment().getTitle());
                orderBean.setShippingId(orderEntity.getShipment().getNumber());
            }

            orderBean.setShippingMethod(orderEntity.getShipping_description());

            List<ProductsEntity> productsEntities = orderEntity.getProducts();
            // A null product list leaves products unset, while an empty list sets an empty list on
            // the bean.
            if (productsEntities != null) {
                List<ProductInOrder> products = new ArrayList<ProductInOrder>();

                for (ProductsEntity productsEntity : productsEntities) {
                    ProductInOrder product = new ProductInOrder(productsEntity.getProduct_id());
                    product.setName(productsEntity.getName());

                    // Quantity is parsed as a double and then cast to int, which drops any
                    // fraction: "2.0000" becomes 2, and "2.9" also becomes 2.
                    String count = productsEntity.getQuantity();
                    if (count != null)
                        product.setCount((int) Double.parseDouble(count));
                    String price = productsEntity.getPrice();
                    if (price != null)
                        product.setPrice(Double.parseDouble(price));
                    product.setThumbnail(productsEntity.getThumbnail());

                    List<OptionsEntity> optionsEntities = productsEntity.getOptions();
                    if (optionsEntities != null) {
                        // Each option value is followed by a space, so the values Red and L give
                        // "Red L " with a trailing space, and an empty option list gives an empty
                        // string.
                        String attributes = "";
                        for (OptionsEntity optionsEntity : optionsEntities) {
                            attributes += optionsEntity.getValue() + " ";
                        }
                        product.setAttributes(attributes);
                    }

                    products.add(product);
                }

                orderBean.setProducts(products);
            }

            orderBean.setStatusDesc(orderEntity.getStatus_desc());

            // Creation, payment and shipment times are copied as given, with no parsing.
            orderBean.setCreateTime(orderEntity.getCreated_at());
            orderBean.setPayTime(orderEntity.getPayment_time());
            orderBean.setShipTime(orderEntity.getShipment_time());

            List<CommentsEntity> commentsEntities = orderEntity.getComments();
            if (commentsEntities != null) {
                // Each comment becomes a remark holding its text and creation time, kept in the
                // same order as the entity's list.
                List<RemarkInOrder> remarks = new ArrayList<RemarkInOrder>();

                for (CommentsEntity commentsEntity : commentsEntities) {
                    RemarkInOrder remark = new RemarkInOrder();
                    remark.setText(commentsEntity.getComment());
                    remark.setTime(commentsEntity.getCreated_at());

                    remarks.add(remark);
                }

                orderBean.setRemarks(remarks);
            }
        }
        return orderBean;
    }
}
