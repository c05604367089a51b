<jsp:root xmlns:jsp="http://java.sun.com/JSP/Page" version="2.0"
          xmlns:c="http://java.sun.com/jsp/jstl/core" xmlns:adf="http://xmlns.oracle.com/adf/ui/jsp/adftags">
  <html>
    <head><title>Departments</title></head>
    <body>
      <table></table>
    </body>
  </html>
</jsp:root>
