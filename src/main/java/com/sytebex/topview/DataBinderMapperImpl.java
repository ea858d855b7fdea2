/*
 * Connects this app's data-bound layouts to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. That constant picks a case in getDataBinder, and the root view's tag
 * string then picks the concrete binding class; the tag matters most for the four layouts that
 * have separate hdpi and xxhdpi variants. getLayoutId runs the other way, from a tag string to a
 * layout resource id, and convertBrIdToString turns a numeric bindable-property id into its name.
 * All tables are static and filled once, so instances hold no state of their own.
 */
package com.sytebex.topview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.databinding.ActivityMainBindingImpl;
import com.sytebex.topview.databinding.ConfirmReservationDateAndTimeslotsLayoutBindingImpl;
import com.sytebex.topview.databinding.ConfirmReservationFragmentBindingImpl;
import com.sytebex.topview.databinding.ConfirmReservationTicketsFragmentBindingImpl;
import com.sytebex.topview.databinding.ConfirmationFragmentBindingImpl;
import com.sytebex.topview.databinding.DownloadTicketsDetailsAdapterBindingImpl;
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppBindingImpl;
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppDetailsBindingHdpiImpl;
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppDetailsBindingXxhdpiImpl;
import com.sytebex.topview.databinding.FragmentLoadingScreenBindingImpl;
import com.sytebex.topview.databinding.ItemAvailableDateBindingImpl;
import com.sytebex.topview.databinding.ItemAvailableHourBindingImpl;
import com.sytebex.topview.databinding.ItemAvailableTicketBindingImpl;
import com.sytebex.topview.databinding.ItemMultipleDeparturesBindingImpl;
import com.sytebex.topview.databinding.ItemNoActiveOrdersBindingImpl;
import com.sytebex.topview.databinding.ItemOrderBindingImpl;
import com.sytebex.topview.databinding.ItemTourBindingImpl;
import com.sytebex.topview.databinding.ItemTourCategoriesBindingImpl;
import com.sytebex.topview.databinding.ItemTourPaddingBindingImpl;
import com.sytebex.topview.databinding.ItemViewTicketPackageBindingImpl;
import com.sytebex.topview.databinding.MyOrdersFragmentBindingImpl;
import com.sytebex.topview.databinding.PriceDetailsFragmentBindingImpl;
import com.sytebex.topview.databinding.QrCodeScannerFragmentBindingImpl;
import com.sytebex.topview.databinding.RescheduleFeesFragmentBindingImpl;
import com.sytebex.topview.databinding.RescheduleFeesItemBindingImpl;
import com.sytebex.topview.databinding.ReservationCancelationConfirmedFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationConflictItemBindingImpl;
import com.sytebex.topview.databinding.ReservationEmailFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewTicketBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewTicketSingleBindingImpl;
import com.sytebex.topview.databinding.ReservationStatusItemBindingImpl;
import com.sytebex.topview.databinding.ReservationTicketSelectionFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationViewBindingImpl;
import com.sytebex.topview.databinding.ReservationsCalendarDetailsFragmentBindingImpl;
import com.sytebex.topview.databinding.StartDateCalendarFragmentBindingImpl;
import com.sytebex.topview.databinding.StartDateCalendarViewBindingImpl;
import com.sytebex.topview.databinding.StartDateCalendarViewSmallVersionBindingImpl;
import com.sytebex.topview.databinding.TacFragmentBindingImpl;
import com.sytebex.topview.databinding.ThankYouBookingFragmentBindingImpl;
import com.sytebex.topview.databinding.TicketFragmentBindingHdpiImpl;
import com.sytebex.topview.databinding.TicketFragmentBindingXxhdpiImpl;
import com.sytebex.topview.databinding.TicketsFragmentBindingHdpiImpl;
import com.sytebex.topview.databinding.TicketsFragmentBindingXxhdpiImpl;
import com.sytebex.topview.databinding.TourDetailsFragmentBindingHdpiImpl;
import com.sytebex.topview.databinding.TourDetailsFragmentBindingXxhdpiImpl;
import com.sytebex.topview.databinding.ToursListFragmentBindingImpl;
import com.sytebex.topview.databinding.ViewPackagesBindingImpl;
import com.sytebex.topview.databinding.WebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here reads only the static tables below, so any number of instances behave the
 * same. Adding a data-bound layout means keeping three places in step: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run densely from 1 to 45, and none of them is 0. That matters
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of our layouts". A new constant must therefore be a positive value that no other layout
   * already uses.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CONFIRMRESERVATIONDATEANDTIMESLOTSLAYOUT = 2;

  private static final int LAYOUT_CONFIRMRESERVATIONFRAGMENT = 3;

  private static final int LAYOUT_CONFIRMRESERVATIONTICKETSFRAGMENT = 4;

  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 5;

  private static final int LAYOUT_DOWNLOADTICKETSDETAILSADAPTER = 6;

  private static final int LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPP = 7;

  /**
   * This single constant covers both the hdpi and the xxhdpi variant of
   * fragment_download_tickets_to_app_details. Both variants share one R.layout id, and the
   * variants are told apart only by the view tag inside getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS = 8;

  private static final int LAYOUT_FRAGMENTLOADINGSCREEN = 9;

  private static final int LAYOUT_ITEMAVAILABLEDATE = 10;

  private static final int LAYOUT_ITEMAVAILABLEHOUR = 11;

  private static final int LAYOUT_ITEMAVAILABLETICKET = 12;

  private static final int LAYOUT_ITEMMULTIPLEDEPARTURES = 13;

  private static final int LAYOUT_ITEMNOACTIVEORDERS = 14;

  private static final int LAYOUT_ITEMORDER = 15;

  private static final int LAYOUT_ITEMTOUR = 16;

  private static final int LAYOUT_ITEMTOURCATEGORIES = 17;

  private static final int LAYOUT_ITEMTOURPADDING = 18;

  private static final int LAYOUT_ITEMVIEWTICKETPACKAGE = 19;

  private static final int LAYOUT_MYORDERSFRAGMENT = 20;

  private static final int LAYOUT_PRICEDETAILSFRAGMENT = 21;

  private static final int LAYOUT_QRCODESCANNERFRAGMENT = 22;

  private static final int LAYOUT_RESCHEDULEFEESFRAGMENT = 23;

  private static final int LAYOUT_RESCHEDULEFEESITEM = 24;

  private static final int LAYOUT_RESERVATIONCANCELATIONCONFIRMEDFRAGMENT = 25;

  private static final int LAYOUT_RESERVATIONCONFLICTITEM = 26;

  private static final int LAYOUT_RESERVATIONEMAILFRAGMENT = 27;

  private static final int LAYOUT_RESERVATIONITEMVIEW = 28;

  private static final int LAYOUT_RESERVATIONITEMVIEWTICKET = 29;

  private static final int LAYOUT_RESERVATIONITEMVIEWTICKETSINGLE = 30;

  private static final int LAYOUT_RESERVATIONSTATUSITEM = 31;

  private static final int LAYOUT_RESERVATIONTICKETSELECTIONFRAGMENT = 32;

  private static final int LAYOUT_RESERVATIONVIEW = 33;

  private static final int LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT = 34;

  private static final int LAYOUT_STARTDATECALENDARFRAGMENT = 35;

  private static final int LAYOUT_STARTDATECALENDARVIEW = 36;

  private static final int LAYOUT_STARTDATECALENDARVIEWSMALLVERSION = 37;

  private static final int LAYOUT_TACFRAGMENT = 38;

  private static final int LAYOUT_THANKYOUBOOKINGFRAGMENT = 39;

  private static final int LAYOUT_TICKETFRAGMENT = 40;

  /**
   * Like LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS, this constant and the two around it stand for
   * layouts with hdpi and xxhdpi variants. The variant is resolved later from the tag, not here.
   */
  private static final int LAYOUT_TICKETSFRAGMENT = 41;

  private static final int LAYOUT_TOURDETAILSFRAGMENT = 42;

  private static final int LAYOUT_TOURSLISTFRAGMENT = 43;

  private static final int LAYOUT_VIEWPACKAGES = 44;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 45;

  /**
   * Maps an R.layout resource id to one of the local constants above. The initial capacity of 45
   * equals the number of puts in the static block, so the array is sized for every entry at once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one resource id with one constant. A layout that is left out here can never
    // reach its switch case, because the lookup then yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_reservation_date_and_timeslots_layout, LAYOUT_CONFIRMRESERVATIONDATEANDTIMESLOTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_reservation_fragment, LAYOUT_CONFIRMRESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_reservation_tickets_fragment, LAYOUT_CONFIRMRESERVATIONTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_fragment, LAYOUT_CONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_tickets_details_adapter, LAYOUT_DOWNLOADTICKETSDETAILSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_tickets_to_app, LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_tickets_to_app_details, LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_screen, LAYOUT_FRAGMENTLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_date, LAYOUT_ITEMAVAILABLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_hour, LAYOUT_ITEMAVAILABLEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_ticket, LAYOUT_ITEMAVAILABLETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_departures, LAYOUT_ITEMMULTIPLEDEPARTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_active_orders, LAYOUT_ITEMNOACTIVEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour, LAYOUT_ITEMTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_categories, LAYOUT_ITEMTOURCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_padding, LAYOUT_ITEMTOURPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ticket_package, LAYOUT_ITEMVIEWTICKETPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_orders_fragment, LAYOUT_MYORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_details_fragment, LAYOUT_PRICEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_scanner_fragment, LAYOUT_QRCODESCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_fees_fragment, LAYOUT_RESCHEDULEFEESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_fees_item, LAYOUT_RESCHEDULEFEESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_cancelation_confirmed_fragment, LAYOUT_RESERVATIONCANCELATIONCONFIRMEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_conflict_item, LAYOUT_RESERVATIONCONFLICTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_email_fragment, LAYOUT_RESERVATIONEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_item_view, LAYOUT_RESERVATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_item_view_ticket, LAYOUT_RESERVATIONITEMVIEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_item_view_ticket_single, LAYOUT_RESERVATIONITEMVIEWTICKETSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_status_item, LAYOUT_RESERVATIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_ticket_selection_fragment, LAYOUT_RESERVATIONTICKETSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_view, LAYOUT_RESERVATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservations_calendar_details_fragment, LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_date_calendar_fragment, LAYOUT_STARTDATECALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_date_calendar_view, LAYOUT_STARTDATECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_date_calendar_view_small_version, LAYOUT_STARTDATECALENDARVIEWSMALLVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tac_fragment, LAYOUT_TACFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thank_you_booking_fragment, LAYOUT_THANKYOUBOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_fragment, LAYOUT_TICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tickets_fragment, LAYOUT_TICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_details_fragment, LAYOUT_TOURDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tours_list_fragment, LAYOUT_TOURSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_packages, LAYOUT_VIEWPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // When layoutId is absent from the table, SparseIntArray.get returns its default of 0. So the
    // positive check just below is exactly the test for "this mapper knows the layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a view passed with a foreign layout id
      // is never inspected.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as a hard error rather than as "not handled".
      // This throws instead of returning null, so no other mapper gets a chance at the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each of the 45 constants. Because the lookup only ever yields 0
      // or one of those values, a positive localizedLayoutId always matches some case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The match is an exact, case-sensitive string comparison that includes the resource
          // folder prefix and the trailing "_0". Calling equals on the literal means a non-String
          // tag simply fails the match instead of throwing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that is present but does not match is reported with the received value in the
          // message. For example, a view tagged "layout/item_order_0" passed with
          // R.layout.activity_main ends up here.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMRESERVATIONDATEANDTIMESLOTSLAYOUT: {
          if ("layout/confirm_reservation_date_and_timeslots_layout_0".equals(tag)) {
            return new ConfirmReservationDateAndTimeslotsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_reservation_date_and_timeslots_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMRESERVATIONFRAGMENT: {
          if ("layout/confirm_reservation_fragment_0".equals(tag)) {
            return new ConfirmReservationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_reservation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMRESERVATIONTICKETSFRAGMENT: {
          if ("layout/confirm_reservation_tickets_fragment_0".equals(tag)) {
            return new ConfirmReservationTicketsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_reservation_tickets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONFRAGMENT: {
          if ("layout/confirmation_fragment_0".equals(tag)) {
            return new ConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADTICKETSDETAILSADAPTER: {
          if ("layout/download_tickets_details_adapter_0".equals(tag)) {
            return new DownloadTicketsDetailsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_tickets_details_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPP: {
          if ("layout/fragment_download_tickets_to_app_0".equals(tag)) {
            return new FragmentDownloadTicketsToAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_tickets_to_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS: {
          // For this layout the tag's folder prefix chooses the class. A view tagged
          // "layout-hdpi/fragment_download_tickets_to_app_details_0" gets the Hdpi binding, and
          // "layout-xxhdpi/..." gets the Xxhdpi binding.
          if ("layout-hdpi/fragment_download_tickets_to_app_details_0".equals(tag)) {
            return new FragmentDownloadTicketsToAppDetailsBindingHdpiImpl(component, view);
          }
          if ("layout-xxhdpi/fragment_download_tickets_to_app_details_0".equals(tag)) {
            return new FragmentDownloadTicketsToAppDetailsBindingXxhdpiImpl(component, view);
          }
          // A plain "layout/fragment_download_tickets_to_app_details_0" tag is not accepted here,
          // because only the two density-qualified tags are checked.
          throw new IllegalArgumentException("The tag for fragment_download_tickets_to_app_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGSCREEN: {
          if ("layout/fragment_loading_screen_0".equals(tag)) {
            return new FragmentLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEDATE: {
          if ("layout/item_available_date_0".equals(tag)) {
            return new ItemAvailableDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEHOUR: {
          if ("layout/item_available_hour_0".equals(tag)) {
            return new ItemAvailableHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLETICKET: {
          if ("layout/item_available_ticket_0".equals(tag)) {
            return new ItemAvailableTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLEDEPARTURES: {
          if ("layout/item_multiple_departures_0".equals(tag)) {
            return new ItemMultipleDeparturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_departures is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOACTIVEORDERS: {
          if ("layout/item_no_active_orders_0".equals(tag)) {
            return new ItemNoActiveOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_active_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOUR: {
          if ("layout/item_tour_0".equals(tag)) {
            return new ItemTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURCATEGORIES: {
          if ("layout/item_tour_categories_0".equals(tag)) {
            return new ItemTourCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURPADDING: {
          if ("layout/item_tour_padding_0".equals(tag)) {
            return new ItemTourPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWTICKETPACKAGE: {
          if ("layout/item_view_ticket_package_0".equals(tag)) {
            return new ItemViewTicketPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_ticket_package is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSFRAGMENT: {
          if ("layout/my_orders_fragment_0".equals(tag)) {
            return new MyOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEDETAILSFRAGMENT: {
          if ("layout/price_details_fragment_0".equals(tag)) {
            return new PriceDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODESCANNERFRAGMENT: {
          if ("layout/qr_code_scanner_fragment_0".equals(tag)) {
            return new QrCodeScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_scanner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEFEESFRAGMENT: {
          if ("layout/reschedule_fees_fragment_0".equals(tag)) {
            return new RescheduleFeesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_fees_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEFEESITEM: {
          if ("layout/reschedule_fees_item_0".equals(tag)) {
            return new RescheduleFeesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_fees_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONCANCELATIONCONFIRMEDFRAGMENT: {
          if ("layout/reservation_cancelation_confirmed_fragment_0".equals(tag)) {
            return new ReservationCancelationConfirmedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_cancelation_confirmed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONCONFLICTITEM: {
          if ("layout/reservation_conflict_item_0".equals(tag)) {
            return new ReservationConflictItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_conflict_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONEMAILFRAGMENT: {
          if ("layout/reservation_email_fragment_0".equals(tag)) {
            return new ReservationEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONITEMVIEW: {
          if ("layout/reservation_item_view_0".equals(tag)) {
            return new ReservationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONITEMVIEWTICKET: {
          if ("layout/reservation_item_view_ticket_0".equals(tag)) {
            return new ReservationItemViewTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_item_view_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONITEMVIEWTICKETSINGLE: {
          if ("layout/reservation_item_view_ticket_single_0".equals(tag)) {
            return new ReservationItemViewTicketSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_item_view_ticket_single is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSTATUSITEM: {
          if ("layout/reservation_status_item_0".equals(tag)) {
            return new ReservationStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONTICKETSELECTIONFRAGMENT: {
          if ("layout/reservation_ticket_selection_fragment_0".equals(tag)) {
            return new ReservationTicketSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_ticket_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONVIEW: {
          if ("layout/reservation_view_0".equals(tag)) {
            return new ReservationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT: {
          if ("layout/reservations_calendar_details_fragment_0".equals(tag)) {
            return new ReservationsCalendarDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservations_calendar_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTDATECALENDARFRAGMENT: {
          if ("layout/start_date_calendar_fragment_0".equals(tag)) {
            return new StartDateCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_date_calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTDATECALENDARVIEW: {
          if ("layout/start_date_calendar_view_0".equals(tag)) {
            return new StartDateCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_date_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTDATECALENDARVIEWSMALLVERSION: {
          if ("layout/start_date_calendar_view_small_version_0".equals(tag)) {
            return new StartDateCalendarViewSmallVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_date_calendar_view_small_version is invalid. Received: " + tag);
        }
        case  LAYOUT_TACFRAGMENT: {
          if ("layout/tac_fragment_0".equals(tag)) {
            return new TacFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tac_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THANKYOUBOOKINGFRAGMENT: {
          if ("layout/thank_you_booking_fragment_0".equals(tag)) {
            return new ThankYouBookingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thank_you_booking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETFRAGMENT: {
          // Here xxhdpi is tested before hdpi, the reverse of the other variant cases. The two tag
          // strings differ, so at most one of them can match, and the order of the checks does not
          // change the result.
          if ("layout-xxhdpi/ticket_fragment_0".equals(tag)) {
            return new TicketFragmentBindingXxhdpiImpl(component, view);
          }
          if ("layout-hdpi/ticket_fragment_0".equals(tag)) {
            return new TicketFragmentBindingHdpiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSFRAGMENT: {
          // tickets_fragment follows the same two-variant pattern: the hdpi tag gives
          // TicketsFragmentBindingHdpiImpl and the xxhdpi tag gives
          // TicketsFragmentBindingXxhdpiImpl. Any other tag, including
          // "layout/tickets_fragment_0", throws below.
          if ("layout-hdpi/tickets_fragment_0".equals(tag)) {
            return new TicketsFragmentBindingHdpiImpl(component, view);
          }
          if ("layout-xxhdpi/tickets_fragment_0".equals(tag)) {
            return new TicketsFragmentBindingXxhdpiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURDETAILSFRAGMENT: {
          // tour_details_fragment is the last of the four density-split layouts. As with
          // ticket_fragment, the xxhdpi tag is tested first, and again the order is irrelevant
          // since the strings differ.
          if ("layout-xxhdpi/tour_details_fragment_0".equals(tag)) {
            return new TourDetailsFragmentBindingXxhdpiImpl(component, view);
          }
          if ("layout-hdpi/tour_details_fragment_0".equals(tag)) {
            return new TourDetailsFragmentBindingHdpiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURSLISTFRAGMENT: {
          // From here to the end of the switch, each layout has only the unqualified "layout/"
          // folder tag, so exactly one binding class is possible per case.
          if ("layout/tours_list_fragment_0".equals(tag)) {
            return new ToursListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tours_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPACKAGES: {
          if ("layout/view_packages_0".equals(tag)) {
            return new ViewPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/webview_fragment_0".equals(tag)) {
            return new WebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null tag is rejected up front, so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is compared with null before it is unboxed. Unboxing a missing entry directly
    // would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder for the id-to-name table. Java initializes a class on its first active use, so
   * sKeys is filled the first time convertBrIdToString reads it, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 30 equals the number of entries, which occupy keys 0 to 29 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Key 0 maps to "_all" and sits ahead of the property names, which follow from 1 in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adultsAndKidsText");
      sKeys.put(2, "args");
      sKeys.put(3, "arguments");
      sKeys.put(4, "blinkMode");
      sKeys.put(5, "buttonType");
      sKeys.put(6, "canConfirmReservation");
      sKeys.put(7, "canMakeReservation");
      sKeys.put(8, "checked");
      sKeys.put(9, "currentTicketPosition");
      sKeys.put(10, "dateAndTimeMode");
      sKeys.put(11, "hasConflicts");
      sKeys.put(12, "hasOrders");
      sKeys.put(13, "imageFileExists");
      sKeys.put(14, "index");
      sKeys.put(15, "isChecked");
      sKeys.put(16, "isFirstItem");
      sKeys.put(17, "loadingTimeslots");
      sKeys.put(18, "model");
      sKeys.put(19, "noInternetConnection");
      sKeys.put(20, "noTimeSlots");
      sKeys.put(21, "orderItem");
      sKeys.put(22, "position");
      sKeys.put(23, "selectAllMode");
      sKeys.put(24, "subtitle");
      sKeys.put(25, "ticket");
      sKeys.put(26, "tour");
      sKeys.put(27, "view");
      // "viewModel" at 28 and "viewmodel" at 29 are separate entries because the names are
      // case-sensitive. Each id gives back its own spelling.
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewmodel");
    }
  }

  /**
   * A nested holder for the tag-to-layout-id table used by getLayoutId. It is filled on first use,
   * the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 49 entries. The 41 single-variant layouts have one tag each, and the four
     * density-split layouts have two each: 41 + 8 = 49, compared with 45 distinct layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // The keys are exactly the strings compared in getDataBinder, folder prefix and "_0" suffix
      // included. A tag changed in one table but not the other would make getLayoutId and
      // getDataBinder disagree.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/confirm_reservation_date_and_timeslots_layout_0", R.layout.confirm_reservation_date_and_timeslots_layout);
      sKeys.put("layout/confirm_reservation_fragment_0", R.layout.confirm_reservation_fragment);
      sKeys.put("layout/confirm_reservation_tickets_fragment_0", R.layout.confirm_reservation_tickets_fragment);
      sKeys.put("layout/confirmation_fragment_0", R.layout.confirmation_fragment);
      sKeys.put("layout/download_tickets_details_adapter_0", R.layout.download_tickets_details_adapter);
      sKeys.put("layout/fragment_download_tickets_to_app_0", R.layout.fragment_download_tickets_to_app);
      // Both density variants of this layout map to the same R.layout id. So a tag converted by
      // getLayoutId and passed back into getDataBinder reaches the same switch case, where the
      // original tag again picks Hdpi or Xxhdpi.
      sKeys.put("layout-hdpi/fragment_download_tickets_to_app_details_0", R.layout.fragment_download_tickets_to_app_details);
      sKeys.put("layout-xxhdpi/fragment_download_tickets_to_app_details_0", R.layout.fragment_download_tickets_to_app_details);
      sKeys.put("layout/fragment_loading_screen_0", R.layout.fragment_loading_screen);
      sKeys.put("layout/item_available_date_0", R.layout.item_available_date);
      sKeys.put("layout/item_available_hour_0", R.layout.item_available_hour);
      sKeys.put("layout/item_available_ticket_0", R.layout.item_available_ticket);
      sKeys.put("layout/item_multiple_departures_0", R.layout.item_multiple_departures);
      sKeys.put("layout/item_no_active_orders_0", R.layout.item_no_active_orders);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_tour_0", R.layout.item_tour);
      sKeys.put("layout/item_tour_categories_0", R.layout.item_tour_categories);
      sKeys.put("layout/item_tour_padding_0", R.layout.item_tour_padding);
      sKeys.put("layout/item_view_ticket_package_0", R.layout.item_view_ticket_package);
      sKeys.put("layout/my_orders_fragment_0", R.layout.my_orders_fragment);
      sKeys.put("layout/price_details_fragment_0", R.layout.price_details_fragment);
      sKeys.put("layout/qr_code_scanner_fragment_0", R.layout.qr_code_scanner_fragment);
      sKeys.put("layout/reschedule_fees_fragment_0", R.layout.reschedule_fees_fragment);
      sKeys.put("layout/reschedule_fees_item_0", R.layout.reschedule_fees_item);
      sKeys.put("layout/reservation_cancelation_confirmed_fragment_0", R.layout.reservation_cancelation_confirmed_fragment);
      sKeys.put("layout/reservation_conflict_item_0", R.layout.reservation_conflict_item);
      sKeys.put("layout/reservation_email_fragment_0", R.layout.reservation_email_fragment);
      sKeys.put("layout/reservation_item_view_0", R.layout.reservation_item_view);
      sKeys.put("layout/reservation_item_view_ticket_0", R.layout.reservation_item_view_ticket);
      sKeys.put("layout/reservation_item_view_ticket_single_0", R.layout.reservation_item_view_ticket_single);
      sKeys.put("layout/reservation_status_item_0", R.layout.reservation_status_item);
      sKeys.put("layout/reservation_ticket_selection_fragment_0", R.layout.reservation_ticket_selection_fragment);
      sKeys.put("layout/reservation_view_0", R.layout.reservation_view);
      sKeys.put("layout/reservations_calendar_details_fragment_0", R.layout.reservations_calendar_details_fragment);
      sKeys.put("layout/start_date_calendar_fragment_0", R.layout.start_date_calendar_fragment);
      sKeys.put("layout/start_date_calendar_view_0", R.layout.start_date_calendar_view);
      sKeys.put("layout/start_date_calendar_view_small_version_0", R.layout.start_date_calendar_view_small_version);
      sKeys.put("layout/tac_fragment_0", R.layout.tac_fragment);
      sKeys.put("layout/thank_you_booking_fragment_0", R.layout.thank_you_booking_fragment);
      // ticket_fragment, tickets_fragment and tour_details_fragment each appear twice below, once
      // per density folder. Every pair resolves to one shared layout id.
      sKeys.put("layout-xxhdpi/ticket_fragment_0", R.layout.ticket_fragment);
      sKeys.put("layout-hdpi/ticket_fragment_0", R.layout.ticket_fragment);
      sKeys.put("layout-hdpi/tickets_fragment_0", R.layout.tickets_fragment);
      sKeys.put("layout-xxhdpi/tickets_fragment_0", R.layout.tickets_fragment);
      sKeys.put("layout-xxhdpi/tour_details_fragment_0", R.layout.tour_details_fragment);
      sKeys.put("layout-hdpi/tour_details_fragment_0", R.layout.tour_details_fragment);
      // The remaining layouts have only the unqualified "layout/" form, matching the single-tag
      // cases at the end of the switch in getDataBinder.
      sKeys.put("layout/tours_list_fragment_0", R.layout.tours_list_fragment);
      sKeys.put("layout/view_packages_0", R.layout.view_packages);
      sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
    }
  }
}
